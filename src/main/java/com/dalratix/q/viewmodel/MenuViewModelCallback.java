/*
 * Adapts one MenuViewModel to Kotlin's single-argument function type, so a single class can serve
 * as any of five response callbacks. The caseIndex fixed at construction picks which static
 * MenuViewModel handler gets the argument along with the stored view model, and the handler's
 * return value is passed back unchanged.
 */
package com.dalratix.q.viewmodel;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.BaseResponse;

public final class MenuViewModelCallback implements Function1 {
    public final int caseIndex;
    public final MenuViewModel viewModel;

    public MenuViewModelCallback(MenuViewModel menuViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                result = MenuViewModel.handleVerifyEmailResponse(this.viewModel, (BaseResponse) obj);
                break;
            case 1:
                result = MenuViewModel.handleBackupMakeHistoryResponse(this.viewModel, (BaseResponse) obj);
                break;
            case 2:
                result = MenuViewModel.handleBackupReadHistoryResponse(this.viewModel, (BaseResponse) obj);
                break;
            case 3:
                result = MenuViewModel.handleBackupSettingResponse(this.viewModel, (BaseResponse) obj);
                break;
            // Any index other than 0 to 3 lands here, and the argument must then be a Boolean
            // rather than a BaseResponse, or the cast throws ClassCastException.
            default:
                result = MenuViewModel.handleLogoutResult(this.viewModel, (Boolean) obj);
                break;
        }
        return result;
    }
}
