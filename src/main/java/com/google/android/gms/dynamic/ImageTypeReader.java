package com.google.android.gms.dynamic;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Glide's ImageHeaderParserUtils.TypeReader (private there): reads an image type with one parser. */
public interface ImageTypeReader {
    ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException;
}
