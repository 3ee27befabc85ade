// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler normally
// generates (it is in no artifact). This app declares no binding adapters with instance methods, so it
// is empty.
package androidx.databinding;

public interface DataBindingComponent {}
