/*
 * Formats one unsigned byte as two lowercase hex digits, so 10 becomes "0a".
 */
package app.qr.ui

object ScanInstanceFunction : Function1<UByte, String> {

  override fun invoke(b: UByte): String {
    return b.toString(16).padStart(2, '0')
  }

}
