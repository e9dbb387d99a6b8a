package app.channel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import K0.n_2
import U5.w_2
import paging.G_2

/**
 * 채널 리스트
 * @param getChannelListUseCase GetChannelListUseCase
 * @param deleteChannelUseCase DeleteChannelUseCase
 */
class ChannelListViewModel(
    application: Application,
    private val getChannelListUseCase: GetChannelListUseCase,
    private val appDatabase: AppDatabase,
    private val deleteChannelUseCase: DeleteChannelUseCase
) : AndroidViewModel(application) {

    /**
     * listError is declared below, so it is initialised only after this block runs. The lambda is
     * safe only because it reads listError when a response arrives, not while subscribing.
     */
    init {
        // Only failed list responses pass the filter, and each one pushes an empty value to
        // listError.
        CompositeDisposable().apply {

            // 응답
            getChannelListUseCase
                .getGetChannelListResponse()
                .filter { !it.isSuccess }
                .subscribe { listError.onNext("") }
                .addTo(this)

        }
    }

    /** 채널 페이지 리스트 */
    val channelPagedList = run {
        val dataSourceFactory = appDatabase.channelTableRepository().getAll()
        val config = n_2(60)
        val fetchDispatcher = w_2.b(n.a_2.f)
        // A null factory stops construction with IllegalStateException, so the ViewModel cannot be
        // created without a paging source.
        val pagingSourceFactory = dataSourceFactory.asPagingSourceFactory(fetchDispatcher)
            ?: throw IllegalStateException("LivePagedList cannot be built without a PagingSourceFactory or DataSource.Factory")
        // The same fetchDispatcher is given to both the paging source factory and G_2.
        G_2(config, pagingSourceFactory, w_2.b(n.a_2.e), fetchDispatcher)
    }

    /** 채널 선택 여부 PublishSubject */
    val channelSelected = PublishSubject.create<Any>()

    /** 채널 삭제 Subject */
    val onDeleteChannel = deleteChannelUseCase.getOnDeleteChannel()

    /** 외부 신호에 대한 업데이트 Subject */
    val channelUpdated = PublishSubject.create<Any>()

    /** 에러 Subject */
    val listError = PublishSubject.create<Any>()

}
