/*
 * Exposes the add-channel use case's response stream to the UI as addChannelResponse; the database
 * argument is not kept, and the application is only passed to AndroidViewModel.
 */
package app.channel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.channel.model.usecase.AddChannelUseCase
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.subjects.PublishSubject

/**
 * 채널 등록
 * @param addChannelUseCase AddChannelUseCase
 */
class AddChannelViewModel(
    application: Application,
    appDatabase: AppDatabase,
    private val addChannelUseCase: AddChannelUseCase
) : AndroidViewModel(application) {

    init {
        PublishSubject.create<Any>()
    }

    /** 등록 완료 PublishSubject */
    val addChannelResponse = addChannelUseCase.getAddChannelInfoResponse()

}
