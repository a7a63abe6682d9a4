package unnamed;

/**
 * The per-stage callback the crafting tree containers draw each child with.
 */
@FunctionalInterface
public interface borEALISsuaE2cTl extends Renderer {
}
