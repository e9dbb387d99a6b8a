/*
 * Confirmation screen for deleting an account, with two actions bound from its layout. Cancel goes
 * back through the activity's back handling, and next pushes the password screen through the
 * parent's fragment-add stream.
 */
package com.dalratix.q.login.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalratix.q.common.entity.AddFragmentInfo;
import com.dalratix.q.common.view.fragment.ChildFragment;
import com.dalratix.q.login.R;
import com.dalratix.q.login.databinding.FragmentDeleteAccountBinding;

/**
 * 계정 삭제 프레그먼트
 */
public final class DeleteAccountFragment extends ChildFragment {
    
    /**
     * Defaults to the delete-account title and can be replaced through setTitleStringId.
     */
    private int titleStringId = R.string.login_delete_account;
    
    @Override
    public int getTitleStringId() {
        return titleStringId;
    }
    
    @Override
    public void setTitleStringId(int titleStringId) {
        this.titleStringId = titleStringId;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        
        // The binding is kept only locally; the layout reaches this fragment through the variable
        // set next.
        FragmentDeleteAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false);
        binding.setFragment(this);
        
        return binding.getRoot();
    }
    
    /**
     * 취소 버튼을 클릭하면 이전 페이지에 있는 프레그먼트로 이동한다.
     */
    public void onCancelClick() {
        // Skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
    
    /**
     * 다음 버튼을 클릭하면 계정 삭제 비밀번호 입력 프레그먼트로 이동한다.
     */
    public void onNextClick() {
        // A new password fragment is built on every tap and passed with false as the second
        // AddFragmentInfo argument.
        getOnFragmentAdd().onNext(new AddFragmentInfo(new DeleteAccountPasswordFragment(), false));
    }
}
