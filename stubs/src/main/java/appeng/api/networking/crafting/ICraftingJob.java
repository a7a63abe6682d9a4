// Stand-in for AE2 rv6's appeng.api.networking.crafting.ICraftingJob (host API; interface, no member is called).
package appeng.api.networking.crafting;

public interface ICraftingJob {
}
