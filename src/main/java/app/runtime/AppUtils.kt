/*
 * Provides a singleton of helpers for Android UI, permissions, assets, time formatting, and
 * Guava-style precondition and future utilities. The three toast helpers share the mutable
 * currentToast, so each new toast cancels the one shown before it. startActivity and openUrl build
 * an intent and hand it to startActivitySafely, which discards any launch exception. The index
 * checks and checkNotNull build their messages through lenientFormat, which fills %s placeholders
 * in order. Most future helpers check for null or completion themselves and then delegate to
 * Guava's Futures or Uninterruptibles.
 */
package app.runtime

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.resources.dialog.MessageDialog

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ApplicationVersionSignature
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.ExecutionError
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.UncheckedExecutionException
import com.google.common.util.concurrent.Uninterruptibles

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Response
import retrofit2.await
import retrofit2.awaitResponse

object AppUtils {

    /**
     * Holds the last toast shown by showToast, showToastResId or showCardToast, so the next call
     * can cancel it first. It is null until the first toast.
     */
    var currentToast: Toast? = null

    // Core functions
    fun startActivity(context: Context?, targetActivity: Class<*>?) {
        // If either argument is null, nothing happens and no error is reported.
        if (context != null && targetActivity != null) {
            val intent = Intent(context, targetActivity)
            startActivitySafely(context, intent)
        }
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context != null && url != null) {
            // ACTION_VIEW with only a URI lets the system pick the handler. When no app can open
            // it, startActivitySafely swallows the resulting exception.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivitySafely(context, intent)
        }
    }

    @JvmStatic
    fun showToast(context: Context?, text: String?) {
        if (context != null && text != null) {
            // Cancelling first makes rapid calls replace the visible toast instead of queueing
            // behind it.
            currentToast?.cancel()
            currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            currentToast?.show()
        }
    }

    fun showToastResId(context: Context?, textId: Int) {
        if (context != null) {
            currentToast?.cancel()
            currentToast = Toast.makeText(context, textId, Toast.LENGTH_SHORT)
            currentToast?.show()
        }
    }

    // Shows the text in a single-line black card centered on screen
    @JvmStatic
    fun showCardToast(context: Context?, text: String?) {
        if (context != null && text != null) {
            val card = CardView(context)
            card.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 8 dp corner radius is converted to pixels for the current density. For example,
            // density 2.0 gives a radius of 16f.
            card.radius = dpToPx(context.resources.displayMetrics, 8)
            card.setCardBackgroundColor(Color.BLACK)
            val textView = AppCompatTextView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 12 dp margin is truncated to whole pixels. For example, density 1.5 gives 18.0,
            // which becomes 18 px on every side.
            val margin = dpToPx(context.resources.displayMetrics, 12).toInt()
            params.gravity = Gravity.CENTER
            params.leftMargin = margin
            params.rightMargin = margin
            params.topMargin = margin
            params.bottomMargin = margin
            textView.text = text
            val sdkInt = Build.VERSION.SDK_INT
            // Below M, the context-taking overload is used, but only from Lollipop, because the
            // Material text style only exists from API 21. Older devices keep the view's default
            // appearance.
            if (sdkInt < Build.VERSION_CODES.M) {
                if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                    textView.setTextAppearance(context, android.R.style.TextAppearance_Material_Body1)
                }
            } else {
                textView.setTextAppearance(android.R.style.TextAppearance_Material_Body1)
            }
            textView.layoutParams = params
            textView.gravity = Gravity.CENTER
            textView.setLines(1)
            textView.setSingleLine(true)
            textView.setTextColor(Color.WHITE)
            card.addView(textView)
            currentToast?.cancel()
            // This toast is built directly with the card as its custom view, centered with no
            // offset, instead of going through makeText.
            currentToast = Toast(context)
            currentToast?.view = card
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.show()
        }
    }

    @JvmStatic
    fun requestPermission(activity: Activity?, permission: String, requestCode: Int) {
        // A negative request code skips the call entirely, so no prompt appears and no result
        // callback arrives.
        if (activity != null && requestCode >= 0) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    @JvmStatic
    fun requestPermissions(activity: Activity?, permissions: Array<String>?, requestCode: Int) {
        if (activity != null && permissions != null && requestCode >= 0) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    @JvmStatic
    fun hasPermission(context: Context?, permission: String?): Boolean {
        // Returns false for a null context or permission. It returns true only when the check
        // reports PERMISSION_GRANTED.
        return context != null && permission != null && 
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun showMessageDialog(fragmentManager: FragmentManager, title: String?, message: String?) {
        val dialog = MessageDialog()
        val args = Bundle()
        // Title and message travel in the fragment's arguments bundle under the dialog's own keys.
        // Null values are stored as null.
        args.putString(MessageDialog.KEY_TITLE, title)
        args.putString(MessageDialog.KEY_MESSAGE, message)
        dialog.arguments = args
        // The dialog is added without a tag, so it can't be found later by tag.
        dialog.show(fragmentManager, null)
    }

    @JvmStatic
    fun readAsset(manager: AssetManager, fileName: String?): String? {
        return try {
            // A null fileName throws NullPointerException from !!, and the IOException handler
            // does not catch it. A missing asset raises IOException and yields null.
            val open: InputStream = manager.open(fileName!!)
            // The buffer is sized from available() and filled by a single read call. The bytes are
            // then decoded as UTF-8.
            val buffer = ByteArray(open.available())
            open.read(buffer)
            open.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            null
        }
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean {
        // Both null and "" count as empty. A whitespace-only string does not.
        return if (text == null) true else text.isEmpty()
    }

    fun dpToPx(displayMetrics: DisplayMetrics, value: Int): Float {
        // The result is value times the display density. For example, 12 dp at density 3.0 gives
        // 36f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)
    }

    fun isServiceRunning(context: Context?, serviceClass: Class<*>?): Boolean {
        if (context != null && serviceClass != null) {
            // A null system service makes the method return false instead of throwing.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (manager == null) return false
            // MAX_VALUE asks for every running service entry, and names are matched exactly
            // against the class's full name. From Android O, the system reports only the caller's
            // own services.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (service.service.className == serviceClass.name) return true
            }
        }
        return false
    }

    fun rotateArrow(expanded: Boolean, icon: View) {
        // The rotations are absolute, so repeated calls with the same state leave the icon at 90
        // or 0 degrees instead of adding up. Each animation lasts 150 ms.
        if (expanded) {
            icon.animate().setDuration(150L).rotation(90f)
        } else {
            icon.animate().setDuration(150L).rotation(0f)
        }
    }

    @JvmStatic
    fun formatUtcDate(timestamp: Long, isHour: Boolean, isMinute: Boolean, isSecond: Boolean, isMilli: Boolean): String {
        val date = Date(timestamp)
        // The pattern grows from the enabled parts. A separator is added only when the previous
        // part was enabled. For example, all four flags give "HH:mm:ss.SS", minute plus milli
        // gives "mmSS", and hour plus second gives "HHss".
        var format: String? = null
        if (isHour) format = "HH"
        if (isMinute) format = if (isHour) "$format:mm" else "mm"
        if (isSecond) format = if (isMinute) "$format:ss" else "${format ?: ""}ss"
        if (isMilli) format = if (isSecond) "$format.SS" else "${format ?: ""}SS"

        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // UTC keeps the device zone from shifting the output, so the timestamp reads as elapsed
        // time. For example, 3,723,000 ms with hour, minute and second gives "01:02:03". With
        // milli enabled, 5 ms prints "05" and 123 ms prints "123".
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flag goes on the android.R.id.content view, and OR keeps its existing UI flags.
            // !! throws if that view is absent.
            val decorView = activity.findViewById<View>(android.R.id.content)!!
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            // statusBarColor only takes effect when the window draws system bar backgrounds and
            // translucent status is off, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // colorId must be a color resource id. It is resolved through Resources.getColor, not
            // used as a raw ARGB value.
            window.statusBarColor = activity.resources.getColor(colorId)
        }
    }

    @JvmStatic
    fun hideKeyboard(context: Context, currentFocus: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    @JvmStatic
    fun loadImageResource(context: Context?, resourceId: Int, imageView: ImageView?) {
        if (context != null && imageView != null) {
            // Glide.with ties the request to the context's lifecycle.
            val builder = Glide.with(context).load(resourceId)
            // The signature is derived from the app's version, so cached copies of a resource
            // image are refreshed after the app version changes.
            val signature = ApplicationVersionSignature.obtain(context)
            builder.apply(RequestOptions().signature(signature)).into(imageView)
        }
    }

    @JvmStatic
    fun loadImage(context: Context?, imageUri: Uri?, imageView: ImageView?) {
        if (context != null && imageUri != null && imageView != null) {
            // Unlike loadImageResource, no signature is applied, so Glide caches by the URI alone.
            Glide.with(context).load(imageUri).into(imageView)
        }
    }

    // Falls back to executing the transaction directly when commit fails
    @JvmStatic
    fun commitSafely(fragmentTransaction: FragmentTransaction?) {
        if (fragmentTransaction != null) {
            // If commit throws, for example with IllegalStateException after state was saved,
            // commitNow is tried next. A second failure is dropped silently.
            try {
                fragmentTransaction.commit()
            } catch (e: Exception) {
                try {
                    fragmentTransaction.commitNow()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    @JvmStatic
    fun startActivitySafely(context: Context?, intent: Intent?) {
        // Any exception from startActivity, including a missing matching activity, is discarded,
        // so callers get no signal that nothing opened.
        if (context != null && intent != null) {
            try {
                context.startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }

    // Coroutine functions
    suspend fun <T : Any> await(deferred: Call<T>): T {
        // The result type is non-null.
        return deferred.await()
    }

    /**
     * The Call's type allows a null body, which is returned as null instead of failing.
     */
    suspend fun <T : Any> awaitNullable(deferred: Call<T?>): T? {
        return deferred.await()
    }

    /**
     * Returns the whole Response, so HTTP error statuses come back without throwing. Transport
     * failures still throw.
     */
    suspend fun <T> awaitResponse(deferred: Call<T>): Response<T> {
        return deferred.awaitResponse()
    }

    suspend fun dispatchError(throwable: Exception) {
        // Suspends and resumes the caller with the given exception from a task on the Default
        // dispatcher. The throw surfaces in the caller's coroutine after a dispatch, and the
        // function never returns normally.
        return suspendCoroutine { emitter ->
            Dispatchers.Default.dispatch(emitter.context, Runnable { emitter.resumeWithException(throwable) })
        }
    }

    // Other utility functions
    fun setHashCode(set: Set<*>): Int {
        // Adds up the element hashes, with null counting as 0. Overflow wraps, so the sum does not
        // depend on iteration order. For example, the set {1, 2} gives 3.
        var hash = 0
        for (obj in set) {
            hash += obj?.hashCode() ?: 0
        }
        return hash
    }

    fun equal(o1: Any?, o2: Any?): Boolean {
        // The identity check comes first, so two nulls are equal. Otherwise equality is decided by
        // equals.
        return o1 === o2 || (o1 != null && o1 == o2)
    }

    fun <T : Any> checkNotNull(reference: T?, errorMessage: Any?): T {
        // A null errorMessage becomes the text "null", because Kotlin's nullable toString is used.
        return reference ?: throw NullPointerException(errorMessage.toString())
    }

    fun <T : Any> checkNotNull(reference: T?, errorMessageTemplate: String?, errorMessageArg: Any?): T {
        if (reference == null) {
            // For example, template "id %s" with argument 7 throws with the message "id 7".
            throw NullPointerException(lenientFormat(errorMessageTemplate, errorMessageArg))
        }
        return reference
    }

    fun checkElementIndex(index: Int, size: Int): Int {
        // The valid range is 0 until size. Index 5 with size 5 gives "index (5) must be less than
        // size (5)". A negative index is reported before size is checked. A negative size with a
        // non-negative index throws IllegalArgumentException instead.
        if (index < 0 || index >= size) {
            val desc: String? = if (index < 0) {
                lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(desc)
        }
        return index
    }

    fun checkIndex(index: Int, size: Int): Int {
        // Unlike checkElementIndex, index equal to size passes. Index 3 with size 3 is accepted,
        // while 4 with size 3 gives "index (4) must not be greater than size (3)".
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badElementIndexMessage(index, size, "index"))
        }
        return index
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Passes only when 0 <= start <= end <= size. Messages are tried in order: start problem,
        // then end problem, then ordering. For example, start 4, end 2, size 5 gives "end index
        // (2) must not be less than start index (4)".
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) badElementIndexMessage(start, size, "start index")
                else if (end < 0 || end > size) badElementIndexMessage(end, size, "end index")
                else lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            )
        }
    }

    fun badElementIndexMessage(index: Int, size: Int, desc: String?): String {
        // A negative index is reported before size is examined. A negative size with a
        // non-negative index throws IllegalArgumentException.
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index)
        }
        return if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    // Substitutes each %s in order; leftover arguments are appended in brackets
    fun lenientFormat(template: String?, vararg args: Any?): String {
        // A null template becomes the literal text "null" and is formatted like any other
        // template.
        var template = template.toString()
        val tempArgs = arrayOf(*args)
        for (i in tempArgs.indices) {
            val obj = tempArgs[i]
            // Null arguments print as "null". An argument whose toString throws is logged at
            // WARNING and replaced by a marker naming its class, identity hash and exception type,
            // so formatting itself never fails on it.
            tempArgs[i] = if (obj == null) "null" else try {
                obj.toString()
            } catch (e: Exception) {
                val cls = obj.javaClass
                val name = cls.name
                val hexString = Integer.toHexString(System.identityHashCode(obj))
                val sb = StringBuilder(name.length + 1 + hexString.length)
                sb.append(name).append('@').append(hexString)
                val str = sb.toString()
                val logger = Logger.getLogger("com.google.common.base.Strings")
                val message = "Exception during lenientFormat for ${str.toString()}"
                logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", message, e)
                val exceptionName = e.javaClass.name
                StringBuilder(exceptionName.length + str.length + 9).append("<").append(str).append(" threw ").append(exceptionName).append(">").toString()
            }
        }
        // The capacity estimate allows 16 characters per argument beyond the template length.
        val builder = StringBuilder(template.length + tempArgs.size * 16)
        var templateStart = 0
        var argIndex = 0
        while (argIndex < tempArgs.size) {
            // Each pass fills one %s, and leftover placeholders stay as text. For example, ("%s
            // and %s", "a") gives "a and %s", and ("x %s", 1, 2) gives "x 1 [2]".
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) break
            builder.append(template, templateStart, placeholderStart)
            builder.append(tempArgs[argIndex])
            templateStart = placeholderStart + 2
            argIndex++
        }
        builder.append(template, templateStart, template.length)
        if (argIndex < tempArgs.size) {
            builder.append(" [")
            builder.append(tempArgs[argIndex++])
            while (argIndex < tempArgs.size) {
                builder.append(", ")
                builder.append(tempArgs[argIndex++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    fun <V : Any?> getDone(future: Future<V?>): V? {
        // The future must already be complete, otherwise IllegalStateException is thrown with the
        // future in the message. A failed future rethrows as ExecutionException.
        if (!future.isDone) {
            throw IllegalStateException(lenientFormat("Future was expected to be done: %s", future))
        }
        return Uninterruptibles.getUninterruptibly(future)
    }

    fun <V : Any?> getUnchecked(future: Future<V?>?): V? {
        if (future == null) {
            throw NullPointerException()
        }
        try {
            // Blocks while ignoring interrupts. An Error cause is wrapped in ExecutionError and
            // any other cause in UncheckedExecutionException. Cancellation is not caught here.
            return Uninterruptibles.getUninterruptibly(future)
        } catch (e: ExecutionException) {
            val cause = e.cause
            if (cause is Error) {
                throw ExecutionError(cause)
            }
            throw UncheckedExecutionException(cause)
        }
    }

    fun <V : Any?> immediateFuture(value: V?): ListenableFuture<V?> {
        return Futures.immediateFuture(value)
    }

    /**
     * A null throwable is rejected before delegating, so no failed future is built around null.
     */
    fun <V : Any?> immediateFailedFuture(throwable: Throwable?): ListenableFuture<V?> {
        if (throwable == null) {
            throw NullPointerException()
        }
        return Futures.immediateFailedFuture(throwable)
    }

    fun <V : Any?> withTimeout(
        delegate: ListenableFuture<V?>,
        time: Long,
        unit: TimeUnit,
        scheduledExecutor: ScheduledExecutorService
    ): ListenableFuture<V?> {
        // An already-finished delegate is returned as is, with no timer scheduled. Otherwise,
        // Guava's wrapper fails with TimeoutException after the given time and cancels the
        // delegate.
        if (delegate.isDone) {
            return delegate
        }
        return Futures.withTimeout(delegate, time, unit, scheduledExecutor)
    }

    fun <O : Any?> submitAsync(callable: AsyncCallable<O>, executor: Executor): ListenableFuture<O> {
        // The callable runs on the executor, and the returned future completes with whatever
        // future the callable produced.
        return Futures.submitAsync(callable, executor)
    }

    fun <V : Any?> allAsList(futures: Iterable<ListenableFuture<out V?>>): ListenableFuture<List<V?>> {
        // The result keeps input order and fails as soon as any input fails.
        return Futures.allAsList(futures)
    }

    fun <V : Any?> addCallback(future: ListenableFuture<V?>, callback: FutureCallback<in V?>?, executor: Executor) {
        // A null callback is rejected up front. Otherwise, Guava runs it on the executor once the
        // future completes.
        if (callback == null) {
            throw NullPointerException()
        }
        Futures.addCallback(future, callback, executor)
    }

    @JvmStatic
    fun bitmapDescriptorFromResource(i: Int): BitmapDescriptor {
        // The resource id becomes a map marker descriptor. BitmapDescriptorFactory requires the
        // Maps SDK to be initialized before this is called.
        return BitmapDescriptorFactory.fromResource(i)
    }
}
