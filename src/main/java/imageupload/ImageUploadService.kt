package imageupload

/** The image compressor and uploader, under the name that sign-up imports. */
typealias ImageUploadService = contract.ImageUploadService
