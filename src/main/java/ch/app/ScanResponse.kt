/*
 * Carries a scanned code as a unique message with fixed origin.
 */
package ch.app

data class ScanResponse(
    val scanCode: String
) : UniqueMessage(){

    val scanOrigin: String = "BELRITRA"

}
