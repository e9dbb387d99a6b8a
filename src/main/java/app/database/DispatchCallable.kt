/*
 * Runs one deferred action chosen by mode, first casting the payload to the one type that mode
 * expects, so each instance pairs a payload with the single branch that can use it. The branches
 * build a SQLite open helper, empty Room tables, run a Runnable or Callable, compile a Room
 * statement, parse QR data, route the start activity either to its event subscriptions or to the
 * splash screen, fetch the splash view model, open an in-memory database, and make other single
 * calls. A payload of the wrong type for its mode fails with ClassCastException. Branches with no
 * value of their own return Unit or null.
 */
package app.database

import functions.InvokableAction
import statements.StatementHolder
import opener.DatabaseOpener
import migration.MigrationPolicy

import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper

import androidx.fragment.app.G_2
import androidx.lifecycle.O_2
import androidx.lifecycle.Y_2
import androidx.room.RoomDatabase

import com.dalratix.q.AppStartActivity
import com.dalratix.q.SplashActivity
import com.dalratix.q.common.IntentUtility
import com.dalratix.q.common.view.custom.CommonCouponDialogFragment
import com.dalratix.q.extension.getQApplication
import com.dalratix.q.viewmodel.MenuViewModel
import com.dalratix.q.viewmodel.SplashViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.io.File
import java.util.concurrent.Callable

import provider.ViewModelProviderFactory
import app.account.LogoutManager
import app.channel2.ChannelListViewModel
import lifecycle.HostLifecycleObserver
import lifecycle.LifecycleHost
import app.qr.result.QrResultMapPreviewFragment
import app.dispatch2.AppStartEventHandler
import app.dispatch2.IndexedConsumer

/**
 * Runs one of several deferred actions on the payload, chosen by mode.
 */
class DispatchCallable(val payload: Any, val mode: Int) : InvokableAction {
    /**
     * Returns the branch's value: the helper for mode 0, the Callable's result for 5, the compiled
     * statement for 6, the view model for 10 and the opener's result for 11; the remaining modes
     * return Unit, null or the called method's result.
     */
    override fun invoke(): Any? {
        return when(mode) {
            0 -> {
                val openHelper = payload as DatabaseOpenHelper
                val callback = openHelper.callback
                val context = openHelper.context
                val databaseName = openHelper.databaseName
                val appSqliteHelper: SQLiteOpenHelper
                // Named databases may be placed in the no-backup directory
                if (databaseName != null && openHelper.useNoBackup) {
                    // The helper gets an absolute path under noBackupFilesDir instead of a bare
                    // name, so a database named x.db opens at noBackupFilesDir/x.db; a null name
                    // skips this branch and is passed through unchanged.
                    val noBackupFilesDir = File(context.noBackupFilesDir, databaseName).absolutePath
                    appSqliteHelper = AppSqliteHelper(
                        context,
                        noBackupFilesDir,
                        MigrationPolicy(1),
                        callback
                    )
                } else {
                    appSqliteHelper = AppSqliteHelper(context, databaseName, MigrationPolicy(1), callback)
                }
                // Write-ahead logging is set before the helper is returned, so the setting is
                // already in place when a caller first opens the database through it.
                appSqliteHelper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                appSqliteHelper
            }
            1 -> {
                // Mode 1 empties seven Room tables one after another on the calling thread; no
                // transaction wraps them here, so an exception part-way leaves the earlier tables
                // already empty.
                val logoutManager = payload as LogoutManager
                logoutManager.database.readHistoryTableRepository().deleteAll()
                val room = logoutManager.database
                room.makeHistoryTableRepository().deleteAll()
                room.couponFavoriteTableRepository().deleteAll()
                room.channelMessageTableRepository().deleteAll()
                room.channelTagTableRepository().deleteAll()
                room.channelTableRepository().deleteAll()
                room.channelWelcomeMessageTableRepository().deleteAll()
                Unit
            }
            2 -> {
                (payload as G_2).reportFullyDrawn()
                null
            }
            3 -> O_2.e(payload as Y_2)
            // Modes 4 and 5 run the payload on the calling thread; 4 yields the Unit from run, and
            // 5 returns whatever call produces or lets its exception propagate.
            4 -> {
                (payload as Runnable).run()
            }
            5 -> (payload as Callable<*>).call()
            6 -> {
                // Mode 6 builds the SQL text from the holder and compiles it on the holder's
                // database, which must be a RoomDatabase or the cast throws.
                val holder = payload as StatementHolder
                val sqlQuery = holder.createQuery()
                (holder.database as RoomDatabase).compileStatement(sqlQuery)
            }
            7 -> {
                val fragment = payload as QrResultMapPreviewFragment
                val viewModel = fragment.qrResultMapPreviewViewModel
                // requireArguments throws when the fragment has no arguments, and !! throws when
                // "value" is missing or null.
                val string = fragment.requireArguments().getString("value")!!
                viewModel.parseQrData(string)
                Unit
            }
            8 -> MenuViewModel.clearUserData(payload as MenuViewModel)
            9 -> {
                // The activity stays and wires up its streams only when the application does not
                // need the splash and the agreement has been accepted; every other case falls
                // through to the splash redirect below.
                val activity: AppStartActivity = payload as AppStartActivity
                val defaultIndex = AppStartActivity.DEFAULT_INDEX
                if (!activity.getQApplication().needsSplash) {
                    val model = activity.viewModel
                    val disposables = activity.disposables
                    if (model.isAgreementAgreed()) {
                        // When the incoming intent carries flag bit 0x100000, its data is cleared,
                        // so parseUri below sees no URI from it.
                        if ((activity.intent.flags and 0x100000) != 0) {
                            activity.intent.setData(null)
                        }
                        // Each of the eight view model streams is observed on the main thread and
                        // delivered through an IndexedConsumer wrapping an AppStartEventHandler;
                        // every disposable is added to the activity's disposables, so disposing
                        // that container cancels all of them.
                        val schemeInfoDisposable =
                            activity.viewModel.schemeInfoResponse
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(8, AppStartEventHandler(activity, 3)))
                        schemeInfoDisposable.addTo(disposables)
                        val openAppDisposable =
                            activity.viewModel.onOpenApp
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(1, AppStartEventHandler(activity, 7)))
                        openAppDisposable.addTo(disposables)
                        val createQrDisposable =
                            activity.viewModel.onCreateQr
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(2, AppStartEventHandler(activity, 0)))
                        createQrDisposable.addTo(disposables)
                        val createAccountCodeDisposable =
                            activity.viewModel.onCreateAccountCode
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(3, AppStartEventHandler(activity, 1)))
                        createAccountCodeDisposable.addTo(disposables)
                        val magicCodeDisposable =
                            activity.viewModel.onMagicCode
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(4, AppStartEventHandler(activity, 2)))
                        magicCodeDisposable.addTo(disposables)
                        val resetPasswordDisposable =
                            activity.viewModel.onResetPassword
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(5, AppStartEventHandler(activity, 4)))
                        resetPasswordDisposable.addTo(disposables)
                        val verifyEmailCodeDisposable =
                            activity.viewModel.onVerifyEmailCode
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(6, AppStartEventHandler(activity, 5)))
                        verifyEmailCodeDisposable.addTo(disposables)
                        val addChannelIdDisposable =
                            activity.viewModel.onAddChannelId
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(IndexedConsumer(7, AppStartEventHandler(activity, 6)))
                        addChannelIdDisposable.addTo(disposables)
                        val viewModel = activity.viewModel
                        val intent = activity.intent
                        // parseUri is called only after every subscription exists, so events it
                        // triggers on those streams are not emitted before a subscriber is
                        // attached.
                        viewModel.parseUri(intent)
                        return Unit
                    }
                }
                // The splash activity receives this activity's intent data through IntentUtility,
                // this activity finishes, and needsSplash is cleared so that a later start can
                // skip the splash once the agreement is accepted.
                val splashIntent = Intent(activity, SplashActivity::class.java)
                val reference = IntentUtility
                val sourceIntent = activity.intent
                reference.setSendIntentData(splashIntent, sourceIntent)
                activity.startActivity(splashIntent)
                activity.finish()
                activity.getQApplication().needsSplash = false
                Unit
            }
            10 -> {
                val activity: SplashActivity = payload as SplashActivity
                val initialValue = SplashActivity.INITIAL_VALUE
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // The provider uses the activity's own store, factory and extras, and the key is
                // the DefaultKey prefix plus the qualified class name, so repeated calls on the
                // same activity look up the same store entry.
                val provider = ViewModelProviderFactory(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                )
                val modelClass = SplashViewModel::class
                val name = modelClass.qualifiedName
                // qualifiedName is null only for local and anonymous classes, which cannot serve
                // as keys; for SplashViewModel it is set, so the lookup goes ahead.
                if (name == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                } else {
                    return provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as SplashViewModel
                }
            }
            // Mode 11 passes ":memory:", which SQLite treats as a private in-memory database
            // rather than a file on disk.
            11 -> return (payload as DatabaseOpener).open(":memory:")
            12 -> {
                val viewModel = payload as ChannelListViewModel
                // Mode 12 reads the result of getAllId on the calling thread and pushes it into
                // channelSelected.
                viewModel.channelSelected.onNext(viewModel.database.channelTableRepository().getAllId())
                return Unit
            }
            13 -> {
                val host = payload as LifecycleHost
                host.lifecycle.a(HostLifecycleObserver(host, 0))
                return Unit
            }
            else -> {
                // Every mode not matched above, including 14 and up and all negatives, treats the
                // payload as a CommonCouponDialogFragment and returns the result of
                // refreshLimitText.
                return CommonCouponDialogFragment.refreshLimitText(payload as CommonCouponDialogFragment)
            }
        }
    }
}
