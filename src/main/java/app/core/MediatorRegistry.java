package app.core;

/** Where the ad SDK's manager is found; null while no ad SDK is set up (the app runs none). */
public final class MediatorRegistry {
    public static volatile AdMediator mediator;

    public static AdMediator getMediator() {
        return mediator;
    }
}
