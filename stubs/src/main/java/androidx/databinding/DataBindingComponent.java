// Stand-in for the interface the data-binding annotation processor generates (the runtime is compiled against it); the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
