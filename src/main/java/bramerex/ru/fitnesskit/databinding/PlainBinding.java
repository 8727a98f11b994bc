/*
 * Base for bindings with no variables: the constructor registers the binding on its root view, and
 * the overrides make setting variables, invalidating and rebinding do nothing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout that binds no variable: every member of ViewDataBinding does nothing. */
public abstract class PlainBinding extends ViewDataBinding {
  protected PlainBinding(DataBindingComponent component, View root) {
    // Zero observable local fields, matching onFieldChange always returning false.
    super(component, root, 0);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller this layout has no variable with that id.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, since invalidateAll records no change.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
