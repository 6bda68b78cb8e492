/*
 * Chooses which downloaded JavaScript bundle under app files to boot, returning its path or null.
 * A staged "next" directory replaces "active" when its meta.json names RUNTIME and its id is not
 * listed in bad.txt. A "booting" counter inside active tracks unconfirmed starts, and an id
 * written to kasir-ota-ok.txt confirms one.
 */
package id.inpos.kasirnative.brownfield

import android.content.Context
import android.util.Log
import java.io.File

object InposOta {
  const val RUNTIME: String = "r66a065e81f63"
  private const val TAG = "INPOSKasirOta"

  @JvmStatic
  fun bundlePath(context: Context): String? = try {
    choose(context)
  } catch (error: Throwable) {
    Log.w(TAG, "choose_failed $error")
    null
  }

  private fun choose(context: Context): String? {
    val root = File(context.filesDir, "kasir-ota").apply { mkdirs() }
    val ack = File(context.filesDir, "kasir-ota-ok.txt")
    val active = File(root, "active")
    val next = File(root, "next")
    val bad = File(root, "bad.txt")
    val booting = File(active, "booting")
    // A bundle whose boot was not acknowledged more than once is marked bad and dropped.
    if (booting.isFile) {
      val activeId = metaId(active)
      val stableId = if (ack.isFile) ack.readText().trim() else ""
      if (activeId == null) active.deleteRecursively()
      else if (stableId == activeId) booting.delete()
      else {
        // A missing or unparsable counter counts as 1. The first use writes 1, the next
        // unacknowledged launch reads 1 and writes 2, and the launch after that reads 2, gets 3
        // and blacklists the id.
        val count = (booting.readText().trim().toIntOrNull() ?: 1) + 1
        if (count > 2) {
          Log.w(TAG, "bad $activeId")
          bad.appendText("$activeId\n")
          active.deleteRecursively()
        } else booting.writeText(count.toString())
      }
    }
    // The acknowledgment is used up on every launch, so each later boot must confirm again.
    ack.delete()
    val staged = metaId(next)
    if (staged != null && !isBad(bad, staged) && File(next, "index.android.bundle").isFile) {
      active.deleteRecursively()
      if (!next.renameTo(active)) next.deleteRecursively() else Log.i(TAG, "activate $staged")
    } else if (next.exists()) next.deleteRecursively()
    val id = metaId(active)
    val bundle = File(active, "index.android.bundle")
    if (id == null || isBad(bad, id) || !bundle.isFile) return null
    if (!File(active, "booting").isFile) File(active, "booting").writeText("1")
    Log.i(TAG, "use $id")
    return bundle.absolutePath
  }

  private fun isBad(file: File, id: String?): Boolean =
    id != null && file.isFile && file.readLines().any { it.trim() == id }

  private fun metaId(dir: File): String? {
    val meta = File(dir, "meta.json")
    if (!meta.isFile) return null
    val raw = meta.readText()
    val runtime = Regex("\"runtime\"\\s*:\\s*\"([^\"]+)\"").find(raw)?.groupValues?.get(1)
    val id = Regex("\"id\"\\s*:\\s*\"([A-Za-z0-9._-]{1,64})\"").find(raw)?.groupValues?.get(1)
    // Meta from another runtime gives null, so that bundle counts as absent and is deleted or not
    // used.
    return if (runtime == RUNTIME) id else null
  }
}
