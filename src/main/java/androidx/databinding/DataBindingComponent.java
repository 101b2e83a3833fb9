package androidx.databinding;

/**
 * The binding component of this app. No binding adapter here needs an instance, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
