package androidx.databinding;

/**
 * The component the data-binding compiler would generate. Every binding adapter of the app is
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
