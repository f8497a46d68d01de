package android.databinding;

// The app's binding component: no binding adapter here needs an instance, so it declares nothing.
public interface DataBindingComponent {
}
