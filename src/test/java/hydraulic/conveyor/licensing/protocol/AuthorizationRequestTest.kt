/*
 * Checks that an AuthorizationRequest survives a protobuf encode-then-decode round trip with its
 * domain, timestamp and evidence intact.
 */
package hydraulic.conveyor.licensing.protocol

import java.time.Instant
import kotlinx.serialization.protobuf.ProtoBuf

class AuthorizationRequestTest {
    fun testRoundTrip() {
        val at = Instant.ofEpochMilli(1234567)
        val s = AuthorizationRequest.serializer()
        val back = ProtoBuf.decodeFromByteArray(s, ProtoBuf.encodeToByteArray(s, AuthorizationRequest(UsageDomain("a.com"), ConveyorEvidence(mapOf("b" to "2", "a" to "1")), at)))
        check(back.usageDomain.name == "a.com" && back.requestedAt == at)
        // The evidence map was built with b before a, so this expects the decoded evidence to
        // print its entries sorted by key.
        check((back.evidence as ConveyorEvidence).toString() == "a = 1\nb = 2")
    }
}
