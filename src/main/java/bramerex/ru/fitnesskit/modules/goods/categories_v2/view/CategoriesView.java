/*
 * View contract for the categories screen: it shows rows, supplies the seller id, and holds the
 * current category, which may be null.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view;

import androidx.annotation.Nullable;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData;

public interface CategoriesView extends BaseView {
    void showData(List<Object> data);

    String getSellerId();

    @Nullable
    CategoryData getCategory();

    void setCategory(CategoryData category);
}
