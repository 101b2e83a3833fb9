package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app. This app binds no
 * adapters through components, so it has no methods; the bindings only pass it along.
 */
public interface DataBindingComponent {
}
