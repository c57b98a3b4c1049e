package android.databinding;

/**
 * The app's binding component. Its layouts use no binding adapters that need an instance, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
