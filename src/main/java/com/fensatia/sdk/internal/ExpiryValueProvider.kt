package com.fensatia.sdk.internal

class ExpiryValueProvider(private val challenge: ChallengeModel.Challenge) : ExpiryReader {
    override fun expiry(): Long {
        // The expiry is looked up again on every call, not cached.
        val challengeDetails = ChallengeLookup.find(challenge.content)
        return challengeDetails.expiry
    }
}
