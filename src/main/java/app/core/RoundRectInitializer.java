/*
 * Static initialization installs a new RoundRectDrawer as the shared renderer's drawer.
 */
package app.core;

public final class RoundRectInitializer extends BaseInitializer {
    @Override
    public void initStatic() {
        ShapeRenderer.shared.setDrawer(new RoundRectDrawer());
    }
}
