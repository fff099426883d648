package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.kyc.IKYCDataSource

/**
 * The IKYCDataSource is passed in by the caller and stored as a val.
 */
class KYCRepository(val networkDataSource: IKYCDataSource)
