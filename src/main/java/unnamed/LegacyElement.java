package unnamed;

/**
 * A widget of the old element API, kept so that old screens still load.
 */
@Deprecated
public abstract class LegacyElement extends bOrealiSSUae2CTL {
}
