package com.dalratix.q.common.entity

import com.dalratix.q.common.view.fragment.ChildFragment

/**
 * 새로 추가할 프래그먼트 정보
 *
 * @param childFragment 추가할 프래그먼트
 * @param isButtonClose 닫기버튼을 활성화하나의 여부
 *
 */
data class AddFragmentInfo(val childFragment: ChildFragment, val isButtonClose: Boolean = false)
