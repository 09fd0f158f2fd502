package hydraulic.conveyor.licensing.protocol

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*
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

@Serializable
@JvmInline
value class UsageDomain(val name: String)

object InstantSerializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.LONG)
    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeLong(value.toEpochMilli())
    override fun deserialize(decoder: Decoder) = Instant.ofEpochMilli(decoder.decodeLong())
}
