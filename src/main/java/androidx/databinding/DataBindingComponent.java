package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. No layout of this app
 * uses instance binding adapters, so the interface declares no getters; the bindings only pass an
 * instance of it (usually null) through to their included bindings.
 */
public interface DataBindingComponent {
}
