/*
 * Holds optional configuration objects and returns a default instance whenever one of them is
 * unset.
 */
package app.core;

public class DefaultsHolder {
    public ChordConfig fallback;
    public Margins fallbackTwo;
    public ToggleConfig secondary;
    public AnimPair cache;
    public ListConfig primary;

    public ChordConfig getFallback() {
        ChordConfig chordConfig = this.fallback;
        return chordConfig == null ? new ChordConfig() : chordConfig;
    }

    public Margins getFallbackTwo() {
        Margins margins = this.fallbackTwo;
        return margins == null ? new Margins() : margins;
    }

    public ToggleConfig getSecondary() {
        ToggleConfig toggleConfig = this.secondary;
        return toggleConfig == null ? new ToggleConfig() : toggleConfig;
    }

    /**
     * Only this getter stores its default, so repeated calls share one AnimPair. The other getters
     * build a fresh object on each call without saving it, so changes made to that default are
     * lost.
     */
    public AnimPair getCache() {
        if (this.cache == null) {
            this.cache = AnimPair.createDefault();
        }
        return this.cache;
    }

    public ListConfig getPrimary() {
        ListConfig listConfig = this.primary;
        return listConfig == null ? new ListConfig() : listConfig;
    }
}
