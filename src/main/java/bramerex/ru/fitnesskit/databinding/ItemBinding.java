/*
 * Base for bindings with one typed variable. setVariable or setValue stores the value and calls
 * invalidateAll, which sets the dirty flag and requests a rebind from ViewDataBinding;
 * executeBindings later clears the flag and passes a non-null value to the subclass's bind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout with one variable: setting it marks the binding dirty, and executeBindings
 * shows it in the views through bind().
 */
public abstract class ItemBinding<T> extends ViewDataBinding {
  private final int variableId;
  @Nullable
  protected T value;
  /**
   * Starts true, so hasPendingBindings reports work before the first executeBindings.
   */
  private boolean dirty = true;

  protected ItemBinding(DataBindingComponent component, View root, int variableId) {
    // Zero observable local fields, which is why onFieldChange can ignore every change.
    super(component, root, 0);
    this.variableId = variableId;
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int id, @Nullable Object variable) {
    if (id != variableId) {
      return false;
    }
    // The cast is unchecked: an object of the wrong type for this id fails only later, when bind
    // receives it, with a ClassCastException.
    setValue((T) variable);
    return true;
  }

  protected void setValue(@Nullable T value) {
    this.value = value;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before bind runs, so a rebind requested from inside bind still leaves the binding
    // dirty.
    dirty = false;
    // A null value leaves the views as they are; it does not clear them.
    if (value != null) {
      bind(value);
    }
  }

  protected abstract void bind(@NonNull T item);
}
