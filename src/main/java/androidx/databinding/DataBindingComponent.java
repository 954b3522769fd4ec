package androidx.databinding;

/**
 * Holds the binding adapters that are instance methods. The layouts here use only static adapters,
 * so it declares none.
 */
public interface DataBindingComponent {
}
