// Stand-in for the data-binding runtime's DataBindingComponent (the runtime is not served): an empty parameter type.
package androidx.databinding;

public interface DataBindingComponent {
}
