package com.ms.engage.model

/**
 * This is Data class for Transcripts.
 *
 * @property id         Identifier of the transcript.
 * @property name       The Name of the created Record.
 * @property startDate      The start date of the data range.
 * @property endDate     The end date of the data range.
 * @property generatedDate     The date when the Transcript was generated.
 * @property learnerModel  The Data class holding the details of the Learn User.
 * @property creatorModel  The Data class holding the details of the creator of the Transcript.
 * @property attachmentModel  The Data class holding details of the generated Transcript.
 */
data class TranscriptsModel(
    var id: String,
    var name: String,
    var startDate: String,
    var endDate: String,
    var generatedDate: String,
    var learnerModel: LearnUserModel,
    var creatorModel: LearnUserModel,
    var attachmentModel: TranscriptAttachmentModel

)
