package co.solvaza.library.utils

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The library's Firestore writes: the user id of this install, in collection "users". */
object FireStoreDb {
    private const val COLLECTION_USERS = "users"

    /** Writes the user document; true when Firestore stored it. */
    suspend fun saveUserId(databaseId: String?, userId: String, context: Context): Boolean {
        val firestore = if (databaseId.isNullOrEmpty()) {
            FirebaseFirestore.getInstance()
        } else {
            FirebaseFirestore.getInstance(FirebaseApp.getInstance(), databaseId)
        }
        val document = mapOf(
            "userId" to userId,
            "packageName" to context.packageName,
            "updatedAt" to System.currentTimeMillis()
        )
        return suspendCancellableCoroutine { continuation ->
            firestore.collection(COLLECTION_USERS).document(userId).set(document)
                .addOnCompleteListener { task -> continuation.resume(task.isSuccessful) }
        }
    }
}
