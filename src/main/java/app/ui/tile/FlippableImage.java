/*
 * Image for a board item. The Factory's NameProvider picks the texture, which is loaded through
 * Helpers.loadAsset. The image is rotated 180 degrees when the Factory's Filter accepts the item,
 * and 0 degrees otherwise. Factory only bundles these shared collaborators, so each image is built
 * from one Factory plus one item.
 */
package app.ui.tile;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.lines.board.BoardItem;
import app.lines.logging.LoggerFactory;
import app.util.Helpers;

public final class FlippableImage<TYPE extends BoardItem> extends Image {

    public final Factory<TYPE> factory;
    public TYPE value;

    public FlippableImage(Factory<TYPE> factory, TYPE value) {
        super(Helpers.loadAsset(factory.loggerFactory.getLogger(FlippableImage.class), factory.assets, factory.nameProvider.getName(value), Texture.class));
        this.factory = factory;

        factory.loggerFactory.getLogger(FlippableImage.class);

        this.value = value;
        // Rotation is set once, here, from the value given to the constructor; assigning value
        // later does not change it.
        if (this.factory.filter.accepts(value)) {
            this.setRotation(180f);
        }
        else {
            this.setRotation(0f);
        }
    }

    public static class Factory<TYPE extends BoardItem> {

        public final NameProvider<TYPE> nameProvider;
        public final AssetManager assets;
        public final LoggerFactory loggerFactory;
        public final Filter<TYPE> filter;

        public Factory(NameProvider<TYPE> nameProvider, AssetManager assets, LoggerFactory loggerFactory, Filter<TYPE> filter) {
            this.nameProvider = nameProvider;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
            this.filter = filter;
        }

    }

}
