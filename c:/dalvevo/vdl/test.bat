@echo off
del *.mp3
del *.description
del *.mp4

youtube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 "https://france.tv/france-2/envoye-special/5000001-la-mer.html"
move *.mp3 tv\france-2-envoye-special.mp3
del c:\localisateur\vdl\tv\old-show.mp3
call ftp -s:vdl.ftp