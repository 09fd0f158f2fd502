package hydraulic.conveyor.licensing.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Evidence made of Conveyor configuration key/value pairs.
 */
@Serializable
@SerialName("E") data class ConveyorEvidence(
    @ProtoNumber(1)
    val config: Map<String, String> = emptyMap()
): Evidence() {
    // One "key = value" line per entry, ordered by key.
    override fun toString(): String = config.entries.sortedBy { it.key }.joinToString("\n") { "${it.key} = ${it.value}" }
}

@Serializable
sealed class Evidence
