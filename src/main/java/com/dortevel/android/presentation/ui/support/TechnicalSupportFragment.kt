package com.dortevel.android.presentation.ui.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTechnicalSupportBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.components.ext.view.afterTextChanged
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

/**
 * Экран технической поддержки:
 * - отображение текущего email пользователя
 * - отправка сообщения (текст + файлы)
 * - показ прогресса и успешное закрытие экрана
 */
@Layout(layoutId = R.layout.fragment_technical_support)
class TechnicalSupportFragment : BaseAttachFilesFragment(), TechnicalSupportView {

    @Inject
    lateinit var presenterProvider: Provider<TechnicalSupportPresenter>

    /** MvpPresenter экрана */
    override val presenter: TechnicalSupportPresenter by moxyPresenter {
        // Moxy keeps this presenter across configuration changes, so the provider is only called
        // when no stored instance exists.
        this.presenterProvider.get()
    }

    /**
     * Стейт активности кнопки "Отправить".
     * Экран связывает значение с включением/отключением кнопки.
     */
    val isButtonSendEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /** ViewBinding (через делегат) */
    private val viewBinding: FragmentTechnicalSupportBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTechnicalSupportBinding.bind(requireView().findViewById<View>(R.id.fragmentTechnicalSupportLayout))
    }

    /**
     * Список поддерживаемых провайдеров файлов.
     */
    override val fileProviders: List<FileManagerObserver.Provider> =
        FileManagerObserver.Provider.nativeFileProviders

    /**
     * Lazy, so the binding is read only after the view exists.
     */
    override val filesContainer: RecyclerView by lazy { this.viewBinding.filesContainer }

    override val btnAddFiles: View by lazy { this.viewBinding.btnAddFiles }

    /**
     * Внедрение зависимостей (DI)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because Moxy creates the presenter there from
        // presenterProvider, and reading an unset lateinit property throws.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Инициализация UI:
     * - слушатели email/message
     * - поведение кнопки отправки (состояние + клик)
     * - observer для состояния isButtonSendEnabled
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            //  Настройка полей ввода email/message (валидация + фиксация значений)
            setupEmail(this)
            setupMessage(this)

            // Нажатие «Отправить» → делегируем презентеру
            btnSend.setOnClickListener {
                this@TechnicalSupportFragment.presenter.sendMessage()
            }

            // Управление состоянием кнопки (enabled/disabled) из LiveData
            this@TechnicalSupportFragment.isButtonSendEnabled.observe(viewLifecycleOwner) {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // the old btnSend is never touched.
                btnSend.isEnabled = it
            }
        }
    }

    /**
     * Открытие набора указанного номера телефона
     */
    private fun makePhoneCall(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL with a tel: URI only fills in the dialer and places no call.
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    override fun showUserEmail(email: String) {
        viewBinding.technicalSupportUserEmail.editText?.setText(email)
    }

    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    override fun goBack() {
        // Does nothing when the fragment is detached and activity is null.
        this.activity?.onBackPressed()
    }

    override fun goBackWithResult() {
        requireActivity().run {
            // The result must be set before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Настройка поля Email:
     * - Live-валидация формата
     * - Показ ошибки/очистка
     * - Обновление доступности кнопки (учёт текущего текста сообщения)
     */
    private fun setupEmail(binding: FragmentTechnicalSupportBinding) = with(binding) {
        technicalSupportUserEmail.editText?.afterTextChanged {
            // The trailing lambda receives the error text and shows it on the field. The branch
            // below runs only when the check returns true.
            if (isValidEmail(root.context, it) {
                    // Ошибка формата email → показать ошибку и заблокировать отправку
                    technicalSupportUserEmail.error = it
                    // postValue delivers on the main thread later, and when several posts happen
                    // in one frame, only the last value reaches the observer.
                    this@TechnicalSupportFragment.isButtonSendEnabled.postValue(false)
                }
            ) {
                // Email валиден → убрать ошибку и решить enabled/disabled с учётом message
                technicalSupportUserEmail.error = null
                this@TechnicalSupportFragment.isButtonSendEnabled.postValue(
                    !technicalSupportMessage.editText?.text.isNullOrBlank()
                )
                // Only addresses that pass the check reach the presenter; invalid input is never
                // forwarded.
                this@TechnicalSupportFragment.presenter.onEmailChanged(it)
            }
        }
    }

    /**
     * Настройка поля Message:
     * - Проверка на пустоту + вывод сообщения об ошибке
     * - Обновление доступности кнопки (учёт текущего email)
     */
    private fun setupMessage(binding: FragmentTechnicalSupportBinding) = with(binding) {
        technicalSupportMessage.editText?.afterTextChanged {
            // This is true only for empty text, so a whitespace-only message takes the else branch
            // and is sent to the presenter.
            if (it.isBlank() && it.isEmpty()) {
                // Сообщение пустое → отключаем кнопку и показываем ошибку
                technicalSupportMessage.error =
                    getString(R.string.msg_error_field_required)
                this@TechnicalSupportFragment.isButtonSendEnabled.postValue(false)
            } else {
                // Сообщение заполнено → убираем ошибку и включаем кнопку (если email тоже заполнен)
                technicalSupportMessage.error = null
                // The button depends on both fields: it is enabled only when the email field is
                // also non-blank.
                this@TechnicalSupportFragment.isButtonSendEnabled.postValue(
                    !technicalSupportUserEmail.editText?.text.isNullOrBlank()
                )
                this@TechnicalSupportFragment.presenter.onMessageChanged(it)
            }
        }
    }
}
