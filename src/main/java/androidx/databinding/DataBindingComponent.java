package androidx.databinding;

/**
 * The app's binding component type. The data-binding compiler normally generates this interface
 * per app, with one getter per class that holds instance binding adapters; that compiler does not
 * run here, and no layout of this app uses an instance binding adapter, so it has no members.
 * ViewDataBinding, DataBindingUtil and every DataBinderMapper refer to it by this name.
 */
public interface DataBindingComponent {
}
