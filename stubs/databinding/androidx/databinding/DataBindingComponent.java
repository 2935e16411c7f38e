// Stand-in for the data binding runtime (androidx.databinding), which no registry here serves:
// the component that generated bindings pass along. This app defines no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
