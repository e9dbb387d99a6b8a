package app.channel2

/**
 * mode 0: 채널을 다시 읽어 messageSubject 로 전달, 그 외: 쿠폰 즐겨찾기 삭제
 */
class ChannelTask(
    private val viewModel: ChannelMessageViewModel,
    private val channelId: String,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Any mode other than 0, including negative values, deletes the coupon favorite keyed by
        // channelId.
        when (mode) {
            0 -> {
                // When no channel row matches channelId, nothing is sent to messageSubject.
                val channel = viewModel.appDatabase.channelTableRepository().getChannel(channelId)
                if (channel != null) viewModel.messageSubject.onNext(channel)
            }
            else -> viewModel.appDatabase.couponFavoriteTableRepository()
                .deleteCouponFavorite(channelId)
        }
    }

}
