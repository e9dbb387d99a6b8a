/*
 * Holds two untyped slots, primary and secondary, that each method casts to the types it needs.
 * One class therefore serves reflective member checks, map delegate Binder calls, event
 * forwarding, template map entries, file locking, SQL argument binding, location task completion,
 * card padding and solver row printing. The constructor chosen decides what goes into each slot;
 * viewType, fixed at construction, is read by getKey, getValue and toString to pick a case. A
 * holder used for a method it was not built for fails at that method's cast. getUiSettings and
 * lockFile also use secondary as a cache filled on the first call.
 */
package app.binding;

import app.check.Checks;

import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;

import freemarker.template.TemplateModelException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.templating.ModelHolder;

import app.util.CoreUtils;

import app.common.MemberPolicy;
import app.common.MenuFragmentModule;

import app.model.KeyValueEntry;
import app.model.KeyedModel;
import app.model.ModelFactory;
import app.model.ModelValue;
import app.model.TextModel;

import app.measurement.EventHook;
import app.measurement.EventLog;
import app.measurement.MeasurementContext;

import app.solver.SolverRow;
import app.solver.StringHelper;

import app.markers.MapMarker;
import app.markers.MapMarkerRequest;

import app.sql.CursorListener;
import app.sql.StatementBinder;

import app.holders.DelegateHolder;
import app.holders.SelectionCallback;

import app.tasks.CompletionListener;

import app.maps.MapDelegate;
import app.maps.MapViewDelegate;
import app.maps.UiSettingsProxy;

import app.matching.MemberMatcher;

import app.support.AnnotationFinder;
import app.support.CallbackStub;
import app.support.CameraMoveCallback;
import app.support.InfoWindowCallback;

import app.binder.MarkerHandle;
import app.binder.MarkerProxy;
import app.binder.MarkerStub;
import app.binder.ParcelWriter;

import app.wrappers.WrappedObject;

// Shared holder; viewType selects which of the held objects and behaviours apply.
public final class WrapperHolder implements CompletionListener, MenuFragmentModule, KeyValueEntry, EventHook, CursorListener {
	public final int viewType;
	public Object primary;
	public Object secondary;

	public WrapperHolder(Object value, int type) {
		viewType = type;
		secondary = value;
	}

	public WrapperHolder(Object first, Object second, int type) {
		viewType = type;
		primary = first;
		secondary = second;
	}

	/**
	 * Stores the arguments in reverse order: first goes to secondary, second to primary.
	 */
	public WrapperHolder(Object first, Object second, int type, boolean swapped) {
		viewType = type;
		secondary = first;
		primary = second;
	}

	/**
	 * The view delegate goes into secondary, where setInfoWindowAdapter expects it.
	 */
	public WrapperHolder(SupportMapFragment fragment, MapViewDelegate delegate) {
		viewType = 8;
		secondary = delegate;
		Checks.requireNotNull(fragment);
		primary = fragment;
	}

	/**
	 * secondary stays null here, which makes getUiSettings fetch the settings on its first call;
	 * primary holds the delegate used by the marker and listener calls.
	 */
	public WrapperHolder(MapDelegate delegate) {
		viewType = 7;
		new HashMap<>();
		Checks.requireNotNull(delegate);
		primary = delegate;
	}

	/**
	 * Type 15 keeps the string for getText; any other type appends ".lck", so "data/app" becomes
	 * the path "data/app.lck" that lockFile opens.
	 */
	public WrapperHolder(String string, int view) {
		viewType = view;
		switch (view) {
			case 15: {
				primary = string;
				secondary = null;
				return;
			}
			default: {
				primary = string.concat(".lck");
				return;
			}
		}
	}

	public WrapperHolder(ConstraintLayout layout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		viewType = 1;
		primary = recyclerView;
		secondary = refreshLayout;
	}

	@Override
	public boolean isAnnotatedConstructor(Constructor constructor) {
		MemberPolicy policy = (MemberPolicy) secondary;
		MemberMatcher matcher = policy.constructorMatcher;
		Class type = (Class) primary;
		boolean exposed;
		if (!matcher.matches(type, constructor)) {
			Class annotationType = policy.annotationType;
			if (annotationType != null) {
				Annotation annotation = constructor.getAnnotation(annotationType);
				if (annotation == null) {
					Class[] parameterTypes = constructor.getParameterTypes();
					// Look for the same constructor on the superclasses.
					while (true) {
						type = type.getSuperclass();
						Constructor superConstructor = null;
						// Stops at Object or at a missing superclass, so the walk always ends.
						if (type == Object.class || type == null) {
							annotation = null;
							break;
						}
						try {
							// getConstructor sees only public constructors; a missing one is
							// ignored and the walk moves up.
							superConstructor = type.getConstructor(parameterTypes);
						}
						catch (NoSuchMethodException noSuchMethodException) {}
						if (superConstructor != null) {
							annotation = superConstructor.getAnnotation(annotationType);
							if (annotation != null) {
								break;
							}
						}
					}
				}
				exposed = annotation != null;
			} else {
				exposed = false;
			}
		} else {
			exposed = true;
		}
		return MemberPolicy.decide(policy, exposed);
	}

	@Override
	public boolean isAnnotatedMethod(Method method) {
		MemberPolicy policy = (MemberPolicy) secondary;
		MemberMatcher matcher = policy.methodMatcher;
		Class type = (Class) primary;
		boolean matches = matcher.matches(type, method);
		boolean exposed = true;
		if (!matches) {
			Class annotationType = policy.annotationType;
			if (annotationType != null) {
				Annotation annotation = method.getAnnotation(annotationType);
				if ((annotation == null ? AnnotationFinder.findOnMethod(type, method.getName(), method.getParameterTypes(), true, annotationType)
						: annotation) == null) {
					exposed = false;
				}
			} else {
				exposed = false;
			}
		}
		return MemberPolicy.decide(policy, exposed);
	}

	@Override
	public boolean isAnnotatedField(Field field) {
		MemberPolicy policy = (MemberPolicy) secondary;
		MemberMatcher matcher = policy.fieldMatcher;
		Class type = (Class) primary;
		boolean matches = matcher.matches(type, field);
		boolean exposed = true;
		if (!matches) {
			Class annotationType = policy.annotationType;
			if (annotationType != null) {
				Annotation annotation = field.getAnnotation(annotationType);
				if ((annotation == null ? AnnotationFinder.findOnField(type, field.getName(), true, annotationType) : annotation) == null) {
					exposed = false;
				}
			} else {
				exposed = false;
			}
		}
		return MemberPolicy.decide(policy, exposed);
	}

	/**
	 * The request is written into the delegate's parcel, and a binder is read from the parcel that
	 * the code 11 call returns. A null binder gives null, and a RemoteException becomes the
	 * unchecked RuntimeRemoteException.
	 */
	public MapMarker getMarkerDelegate(MapMarkerRequest markerRequest) {
		try {
			w_2 delegate = (MapDelegate) primary;
			Parcel parcel = delegate.D();
			ParcelWriter.writeValue(parcel, markerRequest);
			Parcel reply = delegate.C(parcel, 11);
			IBinder binder = reply.readStrongBinder();
			int token = MarkerStub.token;
			MarkerHandle marker;
			if (binder == null) {
				marker = null;
			} else {
				// queryLocalInterface returns an object only for a same-process binder matching
				// the descriptor; any other binder is wrapped in a MarkerProxy.
				IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
				if (local instanceof MarkerHandle) {
					marker = (MarkerHandle) local;
				} else {
					marker = new MarkerProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 5);
				}
			}
			reply.recycle();
			if (marker != null) {
				return new MapMarker(marker);
			}
			return null;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

	/**
	 * Reads secondary, so the holder must come from the fragment and view delegate constructor;
	 * the callback is sent as a CallbackStub binder with code 12.
	 */
	public void setInfoWindowAdapter(InfoWindowCallback callback) {
		try {
			w_2 delegate = (MapViewDelegate) secondary;
			CallbackStub stub = new CallbackStub(callback);
			Parcel parcel = delegate.D();
			ParcelWriter.writeBinder(parcel, stub);
			delegate.F(parcel, 12);
			return;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

	/**
	 * The first call fetches the settings binder with code 25 and caches a DelegateHolder in
	 * secondary; later calls return that same holder, even one built around a null binder.
	 */
	public DelegateHolder getUiSettings() {
		try {
			if ((DelegateHolder) secondary == null) {
				w_2 delegate = (MapDelegate) primary;
				Parcel parcel = delegate.C(delegate.D(), 25);
				IBinder binder = parcel.readStrongBinder();
				UiSettingsProxy settings;
				if (binder == null) {
					settings = null;
				} else {
					IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
					settings = local instanceof UiSettingsProxy ? (UiSettingsProxy) local
							: new UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 5);
				}
				parcel.recycle();
				secondary = new DelegateHolder(settings, 29);
			}
			return (DelegateHolder) secondary;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

	/**
	 * A RemoteException is not rethrown: it is logged as a warning through the service's
	 * measurement context, and dropped when that context is null.
	 */
	public void logEvent(String origin, String name, Bundle params, long timestamp) {
		try {
			((O_2) primary).c(origin, name, params, timestamp);
			return;
		}
		catch (RemoteException remoteException) {
			MeasurementContext context = ((AppMeasurementDynamiteService) secondary).g;
			if (context != null) {
				EventLog eventLog = context.eventLog;
				MeasurementContext.ensureActive(eventLog);
				eventLog.warnings.log(remoteException, "Event interceptor threw exception");
			}
			return;
		}
	}

	@Override
	public ModelValue getKey() throws TemplateModelException {
		switch (viewType) {
			case 9: {
				ModelHolder holder = (ModelHolder) secondary;
				Object key = ((Map.Entry) primary).getKey();
				return key instanceof ModelValue ? (ModelValue) key : ((ModelFactory) holder.target).wrap(key);
			}
			default: {
				return (TextModel) primary;
			}
		}
	}

	@Override
	public ModelValue getValue() throws TemplateModelException {
		switch (viewType) {
			case 9: {
				ModelHolder holder = (ModelHolder) secondary;
				Object value = ((Map.Entry) primary).getValue();
				return value instanceof ModelValue ? (ModelValue) value : ((ModelFactory) holder.target).wrap(value);
			}
			default: {
				return ((KeyedModel) ((ModelHolder) secondary).target).get(((TextModel) primary).asText());
			}
		}
	}

	/**
	 * Locks the path in primary once and keeps the FileChannel in secondary, so later calls return
	 * at once. FileOutputStream creates or truncates the file, and lock blocks until an exclusive
	 * lock is granted. Any failure closes the channel, clears secondary so a later call can retry,
	 * and rethrows as IllegalStateException naming the path.
	 */
	public void lockFile() throws IOException {
		String path = (String) primary;
		if ((FileChannel) secondary == null) {
			try {
				File file = new File(path);
				File parentFile = file.getParentFile();
				if (parentFile != null) {
					parentFile.mkdirs();
				}
				FileChannel channel = new FileOutputStream(file).getChannel();
				secondary = channel;
				if (channel != null) {
					channel.lock();
				}
			}
			catch (Throwable throwable) {
				AbstractInterruptibleChannel channel = (FileChannel) secondary;
				if (channel != null) {
					channel.close();
				}
				secondary = null;
				throw new IllegalStateException(CoreUtils.concatThree("Unable to lock file: '", path, "'."), throwable);
			}
		}
	}

	public void setOnMarkerClickListener(SelectionCallback callback) {
		try {
			w_2 delegate = (MapDelegate) primary;
			// The callback's wrapped object is sent as the binder with code 4.
			WrappedObject wrapped = (WrappedObject) callback.wrapped;
			Parcel parcel = delegate.D();
			ParcelWriter.writeBinder(parcel, wrapped);
			delegate.F(parcel, 4);
			return;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

	public void setOnCameraMoveListener(CameraMoveCallback callback) {
		w_2 delegate = (MapDelegate) primary;
		try {
			// The callback is wrapped in a CallbackStub and sent with code 28.
			CallbackStub stub = new CallbackStub(callback);
			Parcel parcel = delegate.D();
			ParcelWriter.writeBinder(parcel, stub);
			delegate.F(parcel, 28);
			return;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

	public void setCardPadding(int left, int top, int right, int bottom) {
		// The four values are stored in the j rectangle and added to the f rectangle before
		// CardView.a receives them; for example, left 8 with f.left 4 passes 12.
		CardView cardView = (CardView) secondary;
		cardView.j.set(left, top, right, bottom);
		Rect rect = cardView.f;
		CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
	}

	@Override
	public void onComplete(Task task) {
		// When task.j() is true, the Location from task.h() goes into the AtomicReference in
		// primary; the latch is counted down either way, so a waiting thread is released even when
		// nothing was stored.
		if (task.j()) {
			((AtomicReference) primary).set((Location) task.h());
		}
		((CountDownLatch) secondary).countDown();
	}

	@Override
	public void bindArguments(StatementBinder program) {
		// Arguments are bound by runtime type, and a null array binds nothing. Float widens to
		// double, Integer, Short and Byte use bindLong, and Boolean becomes 1 or 0. Example:
		// {null, 5, "x"} gives bindNull(1), bindLong(2, 5), bindString(3, "x"). Any other type
		// stops binding with IllegalArgumentException.
		Object[] arguments = (Object[]) secondary;
		if (arguments != null) {
			int length = arguments.length;
			int index = 0;
			while (index < length) {
				Object argument = arguments[index];
				// Bind positions are 1-based.
				index++;
				if (argument == null) {
					program.bindNull(index);
					continue;
				}
				if (argument instanceof byte[]) {
					program.bindBlob(index, (byte[]) argument);
					continue;
				}
				if (argument instanceof Float) {
					program.bindDouble(index, ((Number) argument).floatValue());
					continue;
				}
				if (argument instanceof Double) {
					program.bindDouble(index, ((Number) argument).doubleValue());
					continue;
				}
				if (argument instanceof Long) {
					program.bindLong(index, ((Number) argument).longValue());
					continue;
				}
				if (argument instanceof Integer) {
					program.bindLong(index, ((Number) argument).intValue());
					continue;
				}
				if (argument instanceof Short) {
					program.bindLong(index, ((Number) argument).shortValue());
					continue;
				}
				if (argument instanceof Byte) {
					program.bindLong(index, ((Number) argument).byteValue());
					continue;
				}
				if (argument instanceof String) {
					program.bindString(index, (String) argument);
					continue;
				}
				if (!(argument instanceof Boolean)) {
					throw new IllegalArgumentException("Cannot bind " + argument + " at index " + index
							+ " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
				}
				program.bindLong(index, ((Boolean) argument).booleanValue() ? 1L : 0L);
			}
		}
	}

	@Override
	public String getText() {
		// The type 15 constructor stores the raw string here.
		return (String) primary;
	}

	@Override
	public String toString() {
		switch (viewType) {
			case 11: {
				// Starts from "[ ", adds each of the first nine values followed by a space, then
				// joins "] " and appends the row itself; values must hold at least nine entries,
				// and a null row skips the loop.
				SolverRow row = (SolverRow) primary;
				String text = "[ ";
				if (row != null) {
					for (int i = 0; i < 9; i++) {
						text = StringHelper.builderOf(text).append(((SolverRow) primary).values[i]).append(" ").toString();
					}
				}
				return StringHelper.joined(text, "] ").append((SolverRow) primary).toString();
			}
			default: {
				return super.toString();
			}
		}
	}

}
