package transcode;

import gif.GifDrawable;

import load.Options;

import engine.ProviderComponent;

import util.ByteBufferUtils;

import java.nio.ByteBuffer;

/**
 * Returns the GIF's underlying buffer as bytes without re-encoding, so the output matches the
 * source data.
 */
public class GifDrawableBytesTranscoder
        implements RefreshListener<GifDrawable, byte[]> {
    @Override
    public ProviderComponent<byte[]> transcode(ProviderComponent<GifDrawable> toTranscode, Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtils.toBytes(byteBuffer));
    }
}
