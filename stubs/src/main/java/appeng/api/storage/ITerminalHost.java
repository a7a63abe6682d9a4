// Stand-in for AE2 rv6's appeng.api.storage.ITerminalHost (host API; empty interface).
package appeng.api.storage;

public interface ITerminalHost {
}
