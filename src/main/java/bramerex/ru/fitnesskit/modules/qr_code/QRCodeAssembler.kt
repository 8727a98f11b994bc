/*
 * Wires the QR code screen: creates an interactor, builds a presenter from the fragment and that
 * interactor, and hands the presenter to the fragment through setPresenter.
 */
package bramerex.ru.fitnesskit.modules.qr_code

import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractorImpl
import bramerex.ru.fitnesskit.modules.qr_code.presenter.QRCodePresenterImpl
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment

class QRCodeAssembler {
    fun assemble(view: QRCodeFragment) {
        val interactor = QRCodeInteractorImpl()
        view.setPresenter(QRCodePresenterImpl(view, interactor))
    }
}
