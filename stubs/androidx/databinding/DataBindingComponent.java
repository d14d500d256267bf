// Replacement of the androidx data-binding runtime (not served), written from its callers: the
// component type that bindings carry; this app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
