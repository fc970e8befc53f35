package ads.baidu;

/** Baidu's full-screen video loader (20005): a video ad like the reward video. */
public final class FullScreenVideoAdLoader extends RewardVideoAdLoader {
}
