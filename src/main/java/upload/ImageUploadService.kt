package upload

/** The picture uploader under the name the profile editor gives it. */
typealias ImageUploadService = contract.ImageUploadService
