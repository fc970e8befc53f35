package androidx.databinding;

/** The component interface that the data-binding build generates; this app binds no adapters through it. */
public interface DataBindingComponent {
}
