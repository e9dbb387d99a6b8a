/*
 * Screen for creating an account. The email, password and confirmation are held in fields and
 * checked in order by onSendCreateAccountEmailTap; when all checks pass, it shows a loading dialog
 * and asks the view model to send the account email for a stored user id. Injection in onAttach
 * supplies the factory that onCreate needs to get the view model. onCreateView then subscribes to
 * the view model's sign-up results, which either push a done screen or show the returned error
 * message. The binding and the subscriptions live only from onCreateView to onDestroyView, and
 * onPause drops the dialog and hides the keyboard.
 */
package com.dalratix.q.login.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalratix.q.common.TextUtility;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.common.entity.AddFragmentInfo;
import com.dalratix.q.common.extension.ContextSystemServiceExtensionKt;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.common.model.repository.AppPreferenceRepository;
import com.dalratix.q.common.view.custom.CommonLoadingDialog;
import com.dalratix.q.common.view.fragment.ChildFragment;
import com.dalratix.q.login.R;
import com.dalratix.q.login.databinding.FragmentCreateAccountBinding;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Objects;

import javax.inject.Inject;

/**
 * The type Create account fragment.
 *
 * 계정 생성 프래그먼트
 */
public final class CreateAccountFragment extends ChildFragment {
    
    /**
     * Set by AndroidSupportInjection in onAttach and read through getViewModelFactory, which
     * throws if injection has not yet happened.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    
    /**
     * Non-null only between onCreateView and onDestroyView; reach it through getBinding so that a
     * late access fails at once.
     */
    private FragmentCreateAccountBinding _binding;
    @NonNull
    private final PreferenceRepositoryInterface preferenceRepository = AppPreferenceRepository.INSTANCE;
    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null whenever no loading dialog is showing; every path that dismisses it, except the success
     * handler, also sets it back to null.
     */
    @Nullable
    private CommonLoadingDialog dialog;
    public CreateAccountFragmentViewModel viewModel;
    
    /**
     * These three start empty and change only through their setters; the validation reads them as
     * they are and never reads the edit texts directly.
     */
    @NonNull
    private String email = "";
    @NonNull
    private String password = "";
    @NonNull
    private String confirmationPassword = "";
    /**
     * Defaults to the create-account title and can be replaced through setTitleStringId.
     */
    private int titleStringId = R.string.login_create_account;
    
    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private FragmentCreateAccountBinding getBinding() {
        return Objects.requireNonNull(_binding);
    }
    
    /**
     * Instantiates a new Create account fragment.
     */
    public CreateAccountFragment() {
        super();
    }
    
    @Override
    public int getTitleStringId() {
        return titleStringId;
    }
    
    @Override
    public void setTitleStringId(int titleStringId) {
        this.titleStringId = titleStringId;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before onCreate
        // asks for the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected factory, so onCreate must run after onAttach; otherwise
        // getViewModelFactory throws.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getViewModelFactory(),
                getDefaultViewModelCreationExtras());
        String className = CreateAccountFragmentViewModel.class.getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default key prefix plus the class's canonical name, so this returns the
        // same instance that a plain get of the class would return from this store.
        setViewModel(viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                CreateAccountFragmentViewModel.class));
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false);
        // Makes this fragment the binding's variable, so the layout reaches the getters, setters
        // and tap handler declared below.
        getBinding().setCreateAccountFragment(this);
        
        // Two subscriptions on the same sign-up stream, split by the isSuccess flag. Both observe
        // on the main thread because they touch the dialog and views.
        Disposable disposable = getViewModel().getHasSignUp()
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .filter(signUpResponse -> Boolean.TRUE.equals(signUpResponse.isSuccess()))
                                              .subscribe(signUpResponse -> {
                                                  if (dialog != null) {
                                                      dialog.dismiss();
                                                  }
                                                  
                                                  // Pushes the done screen in its ACCOUNT mode through
                                                  // the parent's fragment-add stream, passing false as
                                                  // the second AddFragmentInfo argument.
                                                  getOnFragmentAdd().onNext(new AddFragmentInfo(LoginDoneFragment.Companion.getInstance(LoginDoneFragment.Type.ACCOUNT), false));
                                              });
        DisposableKt.addTo(disposable, compositeDisposable);
        
        // Failure branch: ends the loading state and shows the status message from the response
        // under the fields.
        disposable = getViewModel().getHasSignUp()
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .filter(signUpResponse -> !signUpResponse.isSuccess())
                                   .subscribe(signUpResponse -> {
                                       if (dialog != null) {
                                           dialog.dismiss();
                                       }
                                       // Cleared here so that a later tap starts from no dialog.
                                       dialog = null;
                                       
                                       getBinding().textError.setText(signUpResponse.getStatus().getMessage());
                                       getBinding().textError.setVisibility(View.VISIBLE);
                                   });
        DisposableKt.addTo(disposable, compositeDisposable);
        
        return getBinding().getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are made again in onCreateView, so they end with the view.
        compositeDisposable.clear();
        // Cleared after the subscriptions are disposed, so no handler can reach a null binding
        // through getBinding.
        _binding = null;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        if (dialog != null) {
            dialog.dismiss();
        }
        // A paused screen keeps no loading dialog; if the request finishes later, the handlers
        // find dialog null and skip dismissing it.
        dialog = null;
        
        closeIme();
    }
    
    /**
     * 입력값을 검증하고 계정 생성용 이메일을 전송한다.
     */
    public void onSendCreateAccountEmailTap() {
        // Resets the error text and all three backgrounds first, so marks from an earlier tap
        // never linger. The text is made visible now and hidden only when every check passes.
        closeIme();
        getBinding().textError.setText("");
        getBinding().textError.setVisibility(View.VISIBLE);
        getBinding().editTextEmail.setBackgroundResource(R.drawable.login_edittext_bg);
        getBinding().editTextPassword.setBackgroundResource(R.drawable.login_edittext_bg);
        getBinding().editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_bg);
        // All fields empty marks every field and sets one general message; for example "", "", ""
        // stops here, because every later check is skipped once textError has text.
        if (email.length() == 0 && password.length() == 0 && confirmationPassword.length() == 0) {
            getBinding().editTextEmail.setBackgroundResource(R.drawable.login_edittext_error_bg);
            getBinding().editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg);
            getBinding().editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_error_bg);
            getBinding().textError.setText(getString(R.string.login_error_unmatch_account));
        }
        
        // Each check below runs only while textError is still empty, so the first failing check
        // wins and only its field is marked. Each validator returns an empty string when its input
        // is fine.
        if (!(getBinding().textError.length() > 0)) {
            TextView v = getBinding().textError;
            Context context = requireContext();
            v.setText(TextUtility.Companion.isEmailValidAndGetErrorString(context, email));
            if (getBinding().textError.length() > 0) {
                getBinding().editTextEmail.setBackgroundResource(R.drawable.login_edittext_error_bg);
            }
        }
        
        if (!(getBinding().textError.length() > 0)) {
            TextView v = getBinding().textError;
            Context context = requireContext();
            v.setText(TextUtility.Companion.isPasswordValidAndGetErrorString(context, password));
            if (getBinding().textError.length() > 0) {
                getBinding().editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg);
            }
        }
        if (!(getBinding().textError.length() > 0)) {
            TextView v = getBinding().textError;
            Context context = requireContext();
            v.setText(TextUtility.Companion.isPasswordConfirmationValidAndGetErrorString(context, password, confirmationPassword));
            if (getBinding().textError.length() > 0) {
                getBinding().editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_error_bg);
                // A confirmation error that comes with a real mismatch also marks the password
                // field, since either of the two entries may be the wrong one.
                if (!Objects.equals(password, confirmationPassword)) {
                    getBinding().editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg);
                }
            }
        }
        
        // An empty error text after all checks means every input passed.
        if (getBinding().textError.length() == 0) {
            getBinding().textError.setVisibility(View.GONE);
            if (dialog != null) {
                dialog.dismiss();
            }
            // Any earlier dialog is dismissed before the new one, so at most one loading dialog is
            // held.
            dialog = new CommonLoadingDialog();
            dialog.show(getChildFragmentManager());
            
            // Prefers the id saved for account creation and falls back to the general user id when
            // that one is empty.
            String userId = preferenceRepository.getCreateAccountUserId(requireActivity());
            if (userId.length() == 0) {
                userId = preferenceRepository.getUserId(requireActivity());
            }
            // The result comes back through getHasSignUp, which the subscriptions in onCreateView
            // turn into navigation or an error message.
            getViewModel().sendCreateAccountEmail(userId, email);
        }
    }
    
    /**
     * Gets confirmation password.
     *
     * @return the confirmation password
     */
    public @NonNull
    String getConfirmationPassword() {
        return confirmationPassword;
    }
    
    /**
     * Gets dialog.
     *
     * @return the dialog
     */
    public @Nullable
    CommonLoadingDialog getDialog() {
        return dialog;
    }
    
    /**
     * Gets email.
     *
     * @return the email
     */
    public @NonNull
    String getEmail() {
        return email;
    }
    
    /**
     * Gets password.
     *
     * @return the password
     */
    public @NonNull
    String getPassword() {
        return password;
    }
    
    /**
     * Gets view model factory.
     *
     * @return the view model factory
     */
    public ViewModelFactory getViewModelFactory() {
        return Objects.requireNonNull(viewModelFactory);
    }
    
    /**
     * Sets confirmation password.
     *
     * @param confirmationPassword the confirmation password
     */
    public void setConfirmationPassword(@NonNull String confirmationPassword) {
        this.confirmationPassword = confirmationPassword;
    }
    
    /**
     * Sets dialog.
     *
     * @param dialog the dialog
     */
    public void setDialog(@Nullable CommonLoadingDialog dialog) {
        this.dialog = dialog;
    }
    
    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(@NonNull String email) {
        this.email = email;
    }
    
    /**
     * Sets password.
     *
     * @param password the password
     */
    public void setPassword(@NonNull String password) {
        this.password = password;
    }
    
    /**
     * Sets view model factory.
     *
     * @param viewModelFactory the view model factory
     */
    public void setViewModelFactory(ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
    
    /**
     * Gets view model.
     *
     * @return the view model
     */
    public CreateAccountFragmentViewModel getViewModel() {
        return viewModel;
    }
    
    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public void setViewModel(CreateAccountFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    /**
     * Hides the soft keyboard using the root view's window token; while no view exists, the token
     * passed is null.
     */
    private void closeIme() {
        final InputMethodManager imm = ContextSystemServiceExtensionKt.getInputMethodManager(requireActivity());
        
        IBinder windowToken = null;
        if (getView() != null) {
            windowToken = getView().getRootView().getWindowToken();
        }
        imm.hideSoftInputFromWindow(windowToken, 0);
    }
}
