// Stand-in for the device attestation service (Play Integrity / Turnstile) that sign-up and social sign-in send: a fixed device header.
package unnamed

class ServerApi {
    fun fetchAttestation(): Attestation = Attestation

    object Attestation {
        fun headers(): Map<String, String> = mapOf("x-masir-attestation" to "stand-in")
    }
}
