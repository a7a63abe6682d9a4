package unnamed;

/**
 * The widget type that the deprecated {@link ElementGroup#add(LegacyElement)} takes; a plain widget otherwise.
 */
@Deprecated
public abstract class LegacyElement extends AbstractWidget {
}
