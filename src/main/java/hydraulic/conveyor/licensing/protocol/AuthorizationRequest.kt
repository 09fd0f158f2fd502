package hydraulic.conveyor.licensing.protocol

import java.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Asks for authorization to use a license in the given usage domain, backed by the given evidence.
 */
@Serializable
class AuthorizationRequest(
    @ProtoNumber(1)
    val usageDomain: UsageDomain,

    @ProtoNumber(2)
    val evidence: Evidence,

    @ProtoNumber(3)
    @Serializable(with = InstantSerializer::class)
    val requestedAt: Instant,
)
