/*
 * View contract for a product page. It controls the price button's states and supplies the seller,
 * service, amount, name, description and verification flag, plus a product that may be null.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.view;

import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData;

public interface ProductDescriptionView extends BaseView {
    void showPriceButton(String price);

    void showPriceButtonProgress();

    void disablePriceButton();

    void hidePriceButton();

    String getSellerId();

    boolean isNeedVerification();

    String getServiceId();

    float getAmount();

    String getName();

    String getDescription();

    @Nullable
    ProductData getProduct();
}
