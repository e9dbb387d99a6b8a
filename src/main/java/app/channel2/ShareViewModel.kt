package app.channel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.common.model.usecase.ShareUseCase
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.subjects.PublishSubject

/**
 * 공유 ViewModel
 * @param appDatabase AppDatabase
 */
class ShareViewModel(
    application: Application,
    private val appDatabase: AppDatabase
) : AndroidViewModel(application) {

    /** 공유 */
    private val shareUseCase = ShareUseCase()

    /** 공유 PublishSubject */
    val shareSubject = PublishSubject.create<Any>()

}
